-- 行政区划（sys_locations），DBOpenHelper 首次打开数据库时逐条执行。
-- id 为国家行政区划代码（中国为 7）；pid 为上级 id；path 为从中国起的 id 链，逗号结尾；
-- level：1 国家，2 省/直辖市，3 市，4 区县。
CREATE TABLE sys_locations (id INTEGER PRIMARY KEY, pid INTEGER NOT NULL, path TEXT NOT NULL, level INTEGER NOT NULL, name TEXT NOT NULL, name_en TEXT, name_pinyin TEXT);
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (7, 0, '7,', 1, '中国', 'China', 'zhongguo');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (110000, 7, '7,110000,', 2, '北京市', 'Beijing', 'beijingshi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (110100, 110000, '7,110000,110100,', 3, '北京市', 'Beijing', 'beijingshi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (110101, 110100, '7,110000,110100,110101,', 4, '东城区', 'Dongcheng', 'dongchengqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (110102, 110100, '7,110000,110100,110102,', 4, '西城区', 'Xicheng', 'xichengqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (110105, 110100, '7,110000,110100,110105,', 4, '朝阳区', 'Chaoyang', 'chaoyangqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (110108, 110100, '7,110000,110100,110108,', 4, '海淀区', 'Haidian', 'haidianqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (310000, 7, '7,310000,', 2, '上海市', 'Shanghai', 'shanghaishi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (310100, 310000, '7,310000,310100,', 3, '上海市', 'Shanghai', 'shanghaishi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (310101, 310100, '7,310000,310100,310101,', 4, '黄浦区', 'Huangpu', 'huangpuqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (310104, 310100, '7,310000,310100,310104,', 4, '徐汇区', 'Xuhui', 'xuhuiqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (310115, 310100, '7,310000,310100,310115,', 4, '浦东新区', 'Pudong', 'pudongxinqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440000, 7, '7,440000,', 2, '广东省', 'Guangdong', 'guangdongsheng');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440100, 440000, '7,440000,440100,', 3, '广州市', 'Guangzhou', 'guangzhoushi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440104, 440100, '7,440000,440100,440104,', 4, '越秀区', 'Yuexiu', 'yuexiuqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440105, 440100, '7,440000,440100,440105,', 4, '海珠区', 'Haizhu', 'haizhuqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440106, 440100, '7,440000,440100,440106,', 4, '天河区', 'Tianhe', 'tianhequ');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440300, 440000, '7,440000,440300,', 3, '深圳市', 'Shenzhen', 'shenzhenshi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440304, 440300, '7,440000,440300,440304,', 4, '福田区', 'Futian', 'futianqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440305, 440300, '7,440000,440300,440305,', 4, '南山区', 'Nanshan', 'nanshanqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (440306, 440300, '7,440000,440300,440306,', 4, '宝安区', 'Bao''an', 'baoanqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (330000, 7, '7,330000,', 2, '浙江省', 'Zhejiang', 'zhejiangsheng');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (330100, 330000, '7,330000,330100,', 3, '杭州市', 'Hangzhou', 'hangzhoushi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (330102, 330100, '7,330000,330100,330102,', 4, '上城区', 'Shangcheng', 'shangchengqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (330106, 330100, '7,330000,330100,330106,', 4, '西湖区', 'Xihu', 'xihuqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (330108, 330100, '7,330000,330100,330108,', 4, '滨江区', 'Binjiang', 'binjiangqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (330200, 330000, '7,330000,330200,', 3, '宁波市', 'Ningbo', 'ningboshi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (330203, 330200, '7,330000,330200,330203,', 4, '海曙区', 'Haishu', 'haishuqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (330205, 330200, '7,330000,330200,330205,', 4, '江北区', 'Jiangbei', 'jiangbeiqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (510000, 7, '7,510000,', 2, '四川省', 'Sichuan', 'sichuansheng');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (510100, 510000, '7,510000,510100,', 3, '成都市', 'Chengdu', 'chengdushi');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (510104, 510100, '7,510000,510100,510104,', 4, '锦江区', 'Jinjiang', 'jinjiangqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (510105, 510100, '7,510000,510100,510105,', 4, '青羊区', 'Qingyang', 'qingyangqu');
INSERT INTO sys_locations (id, pid, path, level, name, name_en, name_pinyin) VALUES (510107, 510100, '7,510000,510100,510107,', 4, '武侯区', 'Wuhou', 'wuhouqu');
